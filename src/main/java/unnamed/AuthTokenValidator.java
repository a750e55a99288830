/*
 * Decides whether an auth token needs refreshing, from its issue time and lifetime in seconds.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class AuthTokenValidator {
    public static AuthTokenValidator instance;

   public static final Pattern fidPattern = Pattern.compile("\\AA[\\w-]{38}\\z");

   public final SettingsCodec clock;

   public AuthTokenValidator(SettingsCodec codec) {
       this.clock = codec;
   }

    public final boolean needsRefresh(AuthTokenData token) {
        boolean refresh;
      check: {

          if (!TextUtils.isEmpty(token.authToken)) {
             long expiry = token.expiresInSeconds + token.issuedAtSeconds;
             // A refresh is needed when the token is null or empty or expires within the next
             // hour. With issue time 1000 and lifetime 3600, the expiry is 4600, which passes only
             // while the clock reads at most 1000 seconds.
             if (expiry >= System.currentTimeMillis() / 1000L + 3600L) {
                refresh = false;
                break check;
             }
         }

         refresh = true;
      }

      return refresh;
   }
}
