/*
 * Handles a click on a policy dialog button by telling the host's optional listener about the
 * choice and saving it as a boolean in the host's preferences, with the fixed mode selecting
 * accept or decline.
 */
package unnamed;

import android.view.View;

import consent.ui.policy.dialog.PolicyDialog;

public final class PolicyClickListener
  implements View.OnClickListener
{
  public PolicyClickListener(int mode, PolicyDialog host)
  {
    this.mode = mode;
    this.host = host;
  }

  // Mode 0 accepts the policies, mode 1 declines them.
  @Override
  public final void onClick(View view)
  {
	switch(mode)
	  {
		case 0:
		  PolicyDialog.onPolicyChoice(host);
          PolicyDialog.PolicyDialogListener listener = host.listener;
          if (listener != null)
              listener.onAccept(true);
          // The flag is saved even when no listener is set, and apply() writes it asynchronously.
          host.prefs.edit().putBoolean("netKhirrPoliciesAccepted", true).apply();
          return;
		case 1:
          PolicyDialog.onPolicyChoice(host);
          PolicyDialog.PolicyDialogListener declineListener = host.listener;
          if (declineListener != null)
              declineListener.onDecline();
          host.prefs.edit().putBoolean("netKhirrPoliciesAccepted", false).apply();
          return;
		default:
		  // Throwing null raises a NullPointerException, so any mode other than 0 or 1 fails on
		  // click, not at construction.
		  throw null;
	  }
  }

  public final int mode;
  public final PolicyDialog host;
}
