/*
 * Shows the login form and runs one sign-in at a time. login() checks the fields, disables the
 * button, then runs the login call (which stores the token) followed by a user fetch on an IO
 * thread. The first user delivered on the main thread becomes the current user and MainActivity
 * replaces this screen, while an error re-enables the button and shows the message in a toast.
 * onDestroy() disposes the request so no callback runs after the screen is gone.
 */
package im.zico.fancy.biz.user.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.orhanobut.hawk.Hawk;

import im.zico.fancy.R;
import im.zico.fancy.biz.MainActivity;
import im.zico.fancy.common.base.BaseActivity;
import im.zico.fancy.data.Globals;
import im.zico.fancy.data.repository.UserRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Logs in with the account and password: the token pair is stored in Hawk under "token", the
 * account's user becomes the current user, and the main screen opens in place of this one.
 */
public class LoginActivity extends BaseActivity {

    @Inject UserRepository userRepository;

    private EditText accountEt;
    private EditText passwordEt;
    private Button loginBtn;
    private Disposable login;

    public static void launch(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Starts a new task and clears the old one, so the back button cannot return to screens
        // opened before logging in.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        accountEt = (EditText) findViewById(R.id.et_account);
        passwordEt = (EditText) findViewById(R.id.et_password);
        loginBtn = (Button) findViewById(R.id.btn_login);
        loginBtn.setOnClickListener(v -> login());
    }

    private void login() {
        String account = accountEt.getText().toString().trim();
        // The account is trimmed but the password is taken exactly as typed, so spaces around it
        // stay part of it.
        String password = passwordEt.getText().toString();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            Toast.makeText(this, "请输入帐号和密码", Toast.LENGTH_SHORT).show();
            return;
        }
        loginBtn.setEnabled(false);
        // The token is stored before the user fetch runs, and take(1) stops a second emission from
        // opening MainActivity again.
        login = userRepository.login(account, password)
                .doOnNext(token -> Hawk.put("token", token))
                .flatMap(token -> userRepository.getUser(null))
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    Globals.setCurrentUser(user);
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }, throwable -> {
                    loginBtn.setEnabled(true);
                    Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    protected void onDestroy() {
        if (login != null) login.dispose();
        super.onDestroy();
    }
}
