package unnamed;

import org.slf4j.Logger;

/** The HTTP client's loggers off Android: slf4j's, by name (ktor's simple logger is the same). */
public final class LoggerProvider {
    private LoggerProvider() {
    }

    public static Logger getLogger(String name) {
        return org.slf4j.LoggerFactory.getLogger(name);
    }

    public static Logger create(String name) {
        return io.ktor.util.logging.KtorSimpleLoggerJvmKt.KtorSimpleLogger(name);
    }
}
