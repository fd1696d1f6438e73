package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

/**
 * Login with a user name and password typed into a form shown inside LoginActivity.
 */
public class BasicAuthStrategy extends AuthStrategy {

    /**
     * Type set on the UserIdentity built from the form; subclasses change it.
     */
    protected IdentityType authType = IdentityType.USERNAME;
    /**
     * Set only in initView, which must run before the login button can be tapped.
     */
    private EditText usernameEdit;
    private EditText passwordEdit;

    public BasicAuthStrategy(AuthHelper helper, int contentLayout) {
        super(helper, contentLayout);
    }

    @Override
    public IdentityType getAuthType() {
        return authType;
    }

    @Override
    public void initView(Context context, Bundle data, ViewGroup parent) {
        // The parent runs first; the click listener reads the inherited context when it fires.
        super.initView(context, data, parent);

        // Inflated unattached and added explicitly: with attachToRoot true, inflate would return
        // the parent rather than the form.
        View contentView = LayoutInflater.from(context).inflate(getContentLayout(), parent, false);
        parent.addView(contentView);
        usernameEdit = (EditText) contentView.findViewById(IdentityRes.ViewRes.identity_username);
        passwordEdit = (EditText) contentView.findViewById(IdentityRes.ViewRes.identity_password);
        Button loginButton = (Button) contentView.findViewById(IdentityRes.ViewRes.identity_login_button);

        // The user name handed over by loginWithUsername is filled in.
        if (data != null && data.getString("EXTRA_USERNAME") != null) {
            usernameEdit.setText(data.getString("EXTRA_USERNAME"));
        }

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserIdentity userIdentity = new UserIdentity();
                // Only the name is trimmed; the password is taken exactly as typed.
                userIdentity.setName(usernameEdit.getText().toString().trim());
                userIdentity.setValue(passwordEdit.getText().toString());
                // authType is read at tap time, so a subclass constructor that changes it still
                // applies.
                userIdentity.setType(authType);
                helper.login(BasicAuthStrategy.this.context, userIdentity);
            }
        });
    }

    @Override
    public void clearCookies() {
        // The form keeps no web session, so there is nothing to clear.
    }
}
