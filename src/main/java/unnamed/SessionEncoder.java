/*
 * Encodes a session model field by field into an ObjectEncoderContext, under fixed field names
 * kept as static descriptors. A single shared INSTANCE is enough, since the encoder holds no
 * per-call state.
 */
package unnamed;

import java.io.IOException;

public final class SessionEncoder implements ObjectEncoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();
    /**
     * Each descriptor names one output field. encode writes all twelve of them on every call, in
     * declaration order.
     */
    public static final FieldDescriptor generatorKey = FieldDescriptor.of("generator");
    public static final FieldDescriptor identifierKey = FieldDescriptor.of("identifier");
    public static final FieldDescriptor appQualitySessionIdKey = FieldDescriptor.of("appQualitySessionId");
    public static final FieldDescriptor startedAtKey = FieldDescriptor.of("startedAt");
    public static final FieldDescriptor endedAtKey = FieldDescriptor.of("endedAt");
    public static final FieldDescriptor crashedKey = FieldDescriptor.of("crashed");
    public static final FieldDescriptor appKey = FieldDescriptor.of("app");
    public static final FieldDescriptor userKey = FieldDescriptor.of("user");
    public static final FieldDescriptor osKey = FieldDescriptor.of("os");
    public static final FieldDescriptor deviceKey = FieldDescriptor.of("device");
    public static final FieldDescriptor eventsKey = FieldDescriptor.of("events");
    public static final FieldDescriptor generatorTypeKey = FieldDescriptor.of("generatorType");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The model is read through SessionModelImpl fields, so any other SessionModel
        // implementation fails with ClassCastException.
        SessionModel session = (SessionModel) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        encoderContext.add(generatorKey, ((SessionModelImpl) session).generator);
        // The identifier is written as its UTF-8 bytes rather than as a string.
        encoderContext.add(identifierKey, ((SessionModelImpl) session).identifier.getBytes(Charsets.UTF_8));
        encoderContext.add(appQualitySessionIdKey, ((SessionModelImpl) session).appQualitySessionId);
        // startedAt, crashed and generatorType use the typed addLong, addBoolean and addInt
        // overloads. The other fields go through the generic add.
        encoderContext.addLong(startedAtKey, ((SessionModelImpl) session).startedAt);
        encoderContext.add(endedAtKey, ((SessionModelImpl) session).endedAt);
        encoderContext.addBoolean(crashedKey, ((SessionModelImpl) session).crashed);
        encoderContext.add(appKey, ((SessionModelImpl) session).app);
        encoderContext.add(userKey, ((SessionModelImpl) session).user);
        encoderContext.add(osKey, ((SessionModelImpl) session).os);
        encoderContext.add(deviceKey, ((SessionModelImpl) session).device);
        encoderContext.add(eventsKey, ((SessionModelImpl) session).events);
        encoderContext.addInt(generatorTypeKey, ((SessionModelImpl) session).generatorType);
    }
}
