/*
 * Checks that ReplyRunnable hands its CredentialError to the owning SignInIntentController's error
 * callback whatever task number it carries.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;

import errors.CredentialError;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReplyRunnableTest {
    @Test
    public void runReportsErrorToCallbackForAnyTask() {
        List<CredentialError> errors = new ArrayList<>();
        // Runnable::run as the executor runs each task inline, so errors is filled before the
        // assert runs.
        SignInIntentController owner = new SignInIntentController(RuntimeEnvironment.getApplication(), Runnable::run, errors::add);
        CredentialError error = new CredentialError("denied");
        // Task numbers 0, 1 and 7 each yield one report of the same error.
        for (int task : new int[] {0, 1, 7}) {
            new ReplyRunnable(owner, error, task).run();
        }
        // Three identical entries in call order prove no task number was dropped or handled
        // differently.
        assertEquals(List.of(error, error, error), errors);
    }
}
