/*
 * Click handler that passes each tap straight to the about fragment's sendEmail, which builds and
 * starts the mail intent; it keeps no state beyond that fragment reference.
 */
package app.about;

import android.view.View;

/**
 * The email button of the about screen: opens a mail to the contact.
 */
public final class SendEmailListener implements View.OnClickListener {
    public final AboutAuthorFragment aboutAuthorFragment;

    public SendEmailListener(AboutAuthorFragment aboutAuthorFragment) {
        this.aboutAuthorFragment = aboutAuthorFragment;
    }

    @Override
    public void onClick(View view) {
        aboutAuthorFragment.sendEmail();
    }
}
