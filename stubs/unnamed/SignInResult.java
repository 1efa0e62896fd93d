// Stand-in for an unserved vendor SDK (sign-in SDK): the parsed result of a sign-in page, a plain JSONObject.
package unnamed;

public class SignInResult extends org.json.JSONObject {
}
