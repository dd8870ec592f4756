package consent.ui.policy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import unnamed.PolicyClickListener;

import mynamepoemmaker.mynamemeaning.R;

/**
 * Asks to accept the policies. The buttons' PolicyClickListener dismisses it, tells the listener
 * and stores the choice as "netKhirrPoliciesAccepted" in prefs.
 */
public class PolicyDialog extends Dialog {

    public PolicyDialogListener listener;
    public SharedPreferences prefs;

    public interface PolicyDialogListener {
        void onAccept(boolean accepted);

        void onDecline();
    }

    public PolicyDialog(Context context, PolicyDialogListener listener) {
        super(context);
        this.listener = listener;
        prefs = context.getSharedPreferences("policies", Context.MODE_PRIVATE);
        setContentView(R.layout.dialog_policy);
        // Only the two buttons close it.
        setCancelable(false);
        findViewById(R.id.policy_accept).setOnClickListener(new PolicyClickListener(0, this));
        findViewById(R.id.policy_decline).setOnClickListener(new PolicyClickListener(1, this));
    }

    public static void onPolicyChoice(PolicyDialog dialog) {
        dialog.dismiss();
    }
}
