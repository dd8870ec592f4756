package unnamed;

import android.view.View;

import consent.ui.policy.dialog.PolicyDialog;

public final class PolicyClickListener
  implements View.OnClickListener
{
  /**
   * Only a PolicyDialog works as host, since every click casts to it.
   */
  public PolicyClickListener(int paramInt, Object paramObject)
  {
    mode = paramInt;
    host = paramObject;
  }

  // Mode 0 accepts the policies, mode 1 declines them.
  @Override
  public final void onClick(View paramView)
  {
        int modeThat = mode;
	switch(modeThat)
	  {
		case 0:
		  PolicyDialog.onPolicyChoice((PolicyDialog)host);
          PolicyDialog.PolicyDialogListener localPolicyDialogListener = ((PolicyDialog)host).listener;
          // The listener hears the choice before the flag is stored, and apply() writes it
          // asynchronously.
          if (localPolicyDialogListener != null)
              localPolicyDialogListener.onAccept(true);
          ((PolicyDialog)host).prefs.edit().putBoolean("netKhirrPoliciesAccepted", true).apply();
          return;
		case 1:
          PolicyDialog.onPolicyChoice((PolicyDialog)host);
          PolicyDialog.PolicyDialogListener localPolicyDialogListener1 = ((PolicyDialog)host).listener;
          if (localPolicyDialogListener1 != null)
              localPolicyDialogListener1.onDecline();
          ((PolicyDialog)host).prefs.edit().putBoolean("netKhirrPoliciesAccepted", false).apply();
          return;
		default:
		  // Any mode other than 0 or 1 throws a NullPointerException, because it throws null.
		  throw null;
	  }
  }

  public final int mode;
  public final Object host;
}
