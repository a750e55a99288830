package unnamed;

/** A remote session's credentials, as RemoteListener.onCredentialsChanged delivers them. */
public class SessionCredentials {
}
