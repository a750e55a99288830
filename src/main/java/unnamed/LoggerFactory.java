/*
 * Hands out slf4j loggers. Off Android it delegates to LoggerProvider. On Android it returns an
 * AndroidLogger, and the first such call also starts a background thread running InitTask.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LoggerFactory {
    public static final org.slf4j.Logger getLogger(String str) {
       if (!isAndroid) {
          return LoggerProvider.getLogger(str);
      } else {
          // compareAndSet lets only one caller start the thread, even under concurrent first
          // calls. As a daemon, the thread does not keep the JVM alive.
          if (initialized.compareAndSet(false, true)) {
             Thread thread = new Thread(new InitTask((byte) 2), "ktor-slf4j-init");
             thread.setDaemon(true);
             thread.start();
          }
          return new AndroidLogger(str);
       }
    }

    public static final boolean isAndroid;

    public static final AtomicBoolean initialized;

   static {
       boolean android;

       try {
          // The platform is decided once, at class load, by whether android.os.Build can be
          // loaded.
          Class.forName("android.os.Build");
          android = true;
       } catch (ClassNotFoundException unused) {
          android = false;
      }
       isAndroid = android;
       initialized = new AtomicBoolean(false);
   }
}
