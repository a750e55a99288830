package unnamed;

/** What identifies a logging site; LogSite is the one kind the files give. */
public interface SiteKey {
}
