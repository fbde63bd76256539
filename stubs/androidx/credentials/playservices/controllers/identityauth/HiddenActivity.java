// Stand-in for the credentials library's hidden sign-in activity (a sign-in service that can't be had).
package androidx.credentials.playservices.controllers.identityauth;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

import app.tasks.SignInIntentController;

/**
 * Answers every sign-in request it is started with as not signed in, through the result receiver
 * that the intent carries, then finishes.
 */
public class HiddenActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof ResultReceiver) {
                    Bundle answer = new Bundle();
                    answer.putString(SignInIntentController.ERROR_MESSAGE, "Not signed in");
                    ((ResultReceiver) value).send(RESULT_CANCELED, answer);
                }
            }
        }
        finish();
    }
}
