/*
 * Wraps a ReceiveChannel so that, once closed, every read fails with the recorded cause instead of
 * reaching the channel. close stores an IOException built from the given cause in the volatile
 * closed field. getCloseCause maps the stored throwable into what callers see, and iterator and
 * receive check it before delegating.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CancellationException;

public final class ClosableChannel implements Channel {
   private volatile ClosedCause closed;
   public final ReceiveChannel channel;

   public ClosableChannel(final ReceiveChannel channel) {
      super();
      this.channel = channel;
   }

   @Override public final void close(final Throwable cause) {
      // Only the first close is recorded; causes passed to later calls are dropped.
      if (closed != null) return;

      // The fallback message is used when cause is null or has no message; close(null) stores an
      // IOException with this text and a null cause.
      var message = "Channel was cancelled";
      if (cause != null) {
         final var causeMessage = cause.getMessage();
         if (causeMessage != null) message = causeMessage;
      }

      final var exception = new IOException(message, cause);
      closed = new ClosedCause(exception);
   }

   @Override public final Throwable getCloseCause() {
      final ClosedCause closeCause = closed;
      final Throwable causeHeldByCC = (closeCause != null) ? closeCause.cause : null;
      // A WrappedCause is unwrapped to its inner cause, and a CancellationException is rebuilt
      // through BlockingRunner.create with its message. Anything else is wrapped in
      // ChannelException; null means still open.
      return (causeHeldByCC == null) ? null
         : (causeHeldByCC instanceof WrappedCause) ? (((WrappedCause) causeHeldByCC).getCause())
         : (causeHeldByCC instanceof CancellationException)
            ? BlockingRunner.create(((CancellationException) causeHeldByCC).getMessage(), closeCause.cause)
         : new ChannelException(causeHeldByCC);
   }

   @Override public final ReceiveChannel iterator() {
      final Throwable closeCause = getCloseCause();
      // The mapped cause may be a checked exception, so it is thrown unchecked rather than
      // declared.
      if (closeCause != null) throw sneakyThrow(closeCause);
      return channel;
   }

   @Override public final boolean isEmpty() {
      return channel.isEmpty();
   }

   @Override public final Object receive(final int count, final ContinuationBase continuation) {
      final Throwable closeCause = getCloseCause();
      if (closeCause != null) throw sneakyThrow(closeCause);

      // The continuation argument is not passed on; the read is delegated directly with the count.
      return channel.receive(count);
   }

   // Rethrows a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
      throw (T) thrown;
   }
}
