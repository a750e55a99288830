/*
 * Function0 whose kind byte selects what invoke produces: random ints and UUIDs, list and route
 * serializers, wall-clock readings and timestamps, Unit, a fixed tag, errors for missing
 * composition locals, a frame clock on the main thread, and a local IPv4 address for reaching a
 * cast device. resolve unboxes invoke's result as a long, so it works only for kinds that return a
 * Number, such as 0 and 12 to 14.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.google.android.gms.cast.CastDevice;

import java.lang.annotation.Annotation;
import unnamed.BaseFuture.Failure;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;

public final class ValueResolver implements Function0 {
   public final byte kind;

   public ValueResolver(byte kind) {
      this.kind = kind;
   }

   /** The clock kinds' (12 to 14) value: the epoch millis. */
   public long resolve() {
      return ((Number) invoke()).longValue();
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      int index = 0;
      InetAddress noAddress = null;
      switch(kind) {
      case 0:
         // nextInt(2147418112) yields 0 to 2147418111, and adding 65536 gives 65536 to 2147483647.
         // The value never drops below 65536 and never passes Integer.MAX_VALUE.
         return kotlin.random.Random.Default.nextInt(2147418112) + 65536;
      case 1:
         return UUID.randomUUID().toString();
      case 2:
         {
            RouteKey unset = UnitSerializer.INSTANCE;
            return new ListSerializer(unset);
         }
      case 3:
         // noLocalProvided is meant to throw; if it returned, throw null would raise a
         // NullPointerException.
         CompositionLocals.noLocalProvided("LocalConfiguration");
         throw null;
      case 4:
         CompositionLocals.noLocalProvided("LocalContext");
         throw null;
      case 5:
         CompositionLocals.noLocalProvided("LocalImageVectorCache");
         throw null;
      case 6:
         CompositionLocals.noLocalProvided("LocalResourceIdCache");
         throw null;
      case 7:
         CompositionLocals.noLocalProvided("LocalView");
         throw null;
      case 8:
         return UUID.randomUUID();
      case 9:
         return "DEFAULT_TEST_TAG";
      case 10:
         return UUID.randomUUID();
      case 11:
         {
            Choreographer choreographer;
            // On the main thread the main Choreographer comes straight from getInstance, which
            // returns the calling thread's instance.
            if (Looper.myLooper() == Looper.getMainLooper()) {
               choreographer = Choreographer.getInstance();
            } else {
               // Fetch the main thread's Choreographer by blocking on the main dispatcher
               choreographer = (Choreographer)BlockingRunner.runBlocking(MainDispatcherHolder.DISPATCHER, new BlockWrapper(2, null, (byte)1));
            }

            // Both the choreographer and the handler belong to the main thread, whichever thread
            // ran this case.
            Handler handler = CoroutineResultUtil.createHandler(Looper.getMainLooper());
            FrameClock frameClock = new FrameClock(choreographer, handler);
            return Scopes.withClock(frameClock, frameClock.frameFlow);
         }
      case 12:
         return System.currentTimeMillis();
      case 13:
         return System.currentTimeMillis();
      case 14:
         return System.currentTimeMillis();
      case 15:
         return Unit.INSTANCE;
      case 16:
         {
            AppsKeySerializer serializer = AppsKeySerializer.INSTANCE;
            Annotation[] annotations = new Annotation[0];
            return new RouteKey("com.prirelin.retrotunes.navigation.AppsKey", serializer, annotations);
         }
      case 17:
         {
            StringSerializer serializer = StringSerializer.INSTANCE;
            return new ListSerializer(serializer);
         }
      case 18:
         {
            RouteKey serializer = ObjectSerializer.INSTANCE;
            return new ListSerializer(serializer);
         }
      case 19:
         {
            StringSerializer serializer = StringSerializer.INSTANCE;
            return new ListSerializer(serializer);
         }
      case 20:
         {
            long now = System.currentTimeMillis();
            return new Timestamp(now);
         }
      case 21:
      case 22:
         // Kinds 21 and 22 both produce null.
         return null;
      case 23:
         {
            ManifestGameSerializer serializer = ManifestGameSerializer.INSTANCE;
            return new ListSerializer(serializer);
         }
      case 24:
         {
            StringSerializer serializer = StringSerializer.INSTANCE;
            ScreenState inner = new ScreenState(serializer);
            return new ScreenState(inner);
         }
      case 25:
         {
            // Address of the connected cast device, if any
            Object castAddress;
            // Any throwable from this chain, including from checkMainThread, becomes a Failure
            // instead of escaping.
            try {
               CastLogger logger = CastRuntime.logger;
               Preconditions.checkMainThread();
               CastRuntime registry = CastRuntime.instance;
               if (registry != null) {
                  Preconditions.checkMainThread();
                  SessionTracker sessionManager = registry.sessionManager;
                  if (sessionManager != null) {
                     CastSession session = sessionManager.getCurrentCastSession();
                     if (session != null) {
                        Preconditions.checkMainThread();
                        CastDevice device = session.castDevice;
                        if (device != null) {
                           castAddress = device.r;
                        } else {
                           castAddress = null;
                        }
                     } else {
                        castAddress = null;
                     }
                  } else {
                     castAddress = null;
                  }
               } else {
                  castAddress = null;
               }
            } catch (Throwable e) {
               castAddress = new Failure(e);
            }

            // A Failure degrades to null, which skips the subnet match and leaves only the
            // site-local fallback.
            InetAddress deviceAddress = (InetAddress)(castAddress instanceof Failure ? null : castAddress);
            List empty = Collections.emptyList();
            Object interfaces;
            try {
               // getNetworkInterfaces may return null when there are no interfaces or throw; both
               // end up as an empty list.
               Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
               if (networkInterfaces != null) {
                  interfaces = Collections.list(networkInterfaces);
                  interfaces.getClass();
               } else {
                  interfaces = null;
               }

               if (interfaces == null) {
                  interfaces = empty;
               }
            } catch (Throwable e) {
               interfaces = new Failure(e);
            }

            Iterable allInterfaces = (Iterable)(interfaces instanceof Failure ? empty : interfaces);
            ArrayList activeInterfaces = new ArrayList<>();
            for (Object candidate : allInterfaces) {
               NetworkInterface networkInterface = (NetworkInterface)candidate;
               Object active;
               try {
                  // Keeps interfaces that are up and not loopback; an interface whose query throws
                  // counts as inactive.
                  active = networkInterface.isUp() && !networkInterface.isLoopback();
               } catch (Throwable e) {
                  active = new Failure(e);
               }

               Boolean inactive = Boolean.FALSE;
               if (active instanceof Failure) {
                  active = inactive;
               }

               if ((Boolean)active) {
                  activeInterfaces.add(candidate);
               }
            }

            ArrayList interfaceAddresses = new ArrayList<>();
            int interfaceCount = activeInterfaces.size();
            int interfaceIndex = 0;
            while (interfaceIndex < interfaceCount) {
               Object networkInterface = activeInterfaces.get(interfaceIndex);
               interfaceIndex++;
               // Flattens the addresses of every active interface into one list, treating a null
               // list as empty.
               List addresses = ((NetworkInterface)networkInterface).getInterfaceAddresses();
               if (addresses == null) {
                  addresses = empty;
               }

               kotlin.collections.CollectionsKt.addAll(interfaceAddresses, addresses);
            }

            ArrayList ipv4Addresses = new ArrayList<>();
            int addressCount = interfaceAddresses.size();
            int addressIndex = 0;
            while (addressIndex < addressCount) {
               Object interfaceAddress = interfaceAddresses.get(addressIndex);
               addressIndex++;
               // Keeps only IPv4 addresses, since the subnet test below works on 32-bit values.
               if (((InterfaceAddress)interfaceAddress).getAddress() instanceof Inet4Address) {
                  ipv4Addresses.add(interfaceAddress);
               }
            }

            if (deviceAddress instanceof Inet4Address) {
               // Prefer a local address on the same subnet as the cast device
               int count = ipv4Addresses.size();
               int position = 0;
               Object match;
               InetAddress candidateAddress;
               int mask;
               do {
                  if (position >= count) {
                     match = null;
                     break;
                  }

                  match = ipv4Addresses.get(position);
                  position++;
                  InterfaceAddress interfaceAddress = (InterfaceAddress)match;
                  candidateAddress = interfaceAddress.getAddress();
                  candidateAddress.getClass();
                  int prefixLength = kotlin.ranges.RangesKt.coerceIn(interfaceAddress.getNetworkPrefixLength(), 0, 32);
                  if (prefixLength == 0) {
                     mask = 0;
                  } else {
                     mask = -1 << 32 - prefixLength;
                  }
               } while ((AddressUtils.toInt(candidateAddress) & mask) != (AddressUtils.toInt(deviceAddress) & mask));

               InterfaceAddress sameSubnet = (InterfaceAddress)match;
               if (sameSubnet != null) {
                  // The first active local address on the device's subnet is returned.
                  return sameSubnet.getAddress();
               }
            }

            // Fallback: the first IPv4 address that isSiteLocalAddress accepts (10/8, 172.16/12 or
            // 192.168/16), with index still 0 from the start. The result is null when there is
            // none.
            int count = ipv4Addresses.size();
            Object siteLocal;
            do {
               if (index >= count) {
                  siteLocal = null;
                  break;
               }

               siteLocal = ipv4Addresses.get(index);
               index++;
            } while (!((InterfaceAddress)siteLocal).getAddress().isSiteLocalAddress());

            InterfaceAddress fallback = (InterfaceAddress)siteLocal;
            InetAddress result = fallback != null ? fallback.getAddress() : noAddress;
            return result;
         }
      case 26:
         return Unit.INSTANCE;
      case 27:
         return Unit.INSTANCE;
      case 28:
         return Unit.INSTANCE;
      default:
         // Kinds 26 to 28 and any unlisted kind produce Unit.
         return Unit.INSTANCE;
      }
   }
}
