// Stand-in for an unserved vendor SDK (sign-in SDK): the signed-in account a sign-in answers with, only the members the app calls.
package unnamed;

public interface ISignInAccountInfo {
    String uid();

    String accessToken();

    String displayName();

    String avatarUri();

    String openId();

    String serverAuthCode();
}
