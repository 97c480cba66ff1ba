// Stand-in for the login SDK's login request.
package login;

public class LoginRequest {
}
