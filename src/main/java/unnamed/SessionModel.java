package unnamed;

/** One app session as a crash report records it; SessionModelImpl holds its fields. */
public abstract class SessionModel {
}
