// Stand-in for the login SDK's web login handler; a response with "error_code" or "error" fails.
package login;

import android.os.Bundle;

import sdk.RequestError;
import sdk.SdkException;
import sdk.ServiceException;

public class WebLoginHandler {
    public Object outcome;

    public void processResponse(Bundle values, LoginRequest request) {
        if (values.containsKey("error_code")) {
            throw new ServiceException(new RequestError(values.getString("error"), values.getString("error_message"), values.getInt("error_code")));
        }
        if (values.containsKey("error")) {
            throw new SdkException(values.getString("error"));
        }
    }

    public void completeLogin(LoginRequest request, Bundle values, SdkException error) {
        outcome = error != null ? error : values;
    }
}
