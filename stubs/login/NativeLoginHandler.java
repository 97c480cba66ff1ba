// Stand-in for the login SDK's native-app login handler.
package login;

import android.os.Bundle;

import java.util.Arrays;

public class NativeLoginHandler extends WebLoginHandler {
    public void handleSuccess(Bundle extras, LoginRequest request) {
        outcome = extras;
    }

    public void handleError(LoginRequest request, String errorType, String message, String code) {
        outcome = Arrays.asList(errorType, message, code);
    }
}
