package unnamed;

/** A callable as reflection sees it (kotlin's KCallable, without kotlin-reflect). */
public interface cy1 {
}
