// Stand-in for ElegantNetworking's ISerializer.
package hohserg.elegant.networking.impl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public interface ISerializer<T> {
    void serialize(T value, ByteBuf acc);

    T unserialize(ByteBuf buf);

    default void serialize_Boolean_Generic(boolean value, ByteBuf acc) {
        acc.writeBoolean(value);
    }

    default boolean unserialize_Boolean_Generic(ByteBuf buf) {
        return buf.readBoolean();
    }

    /**
     * Writes the packet with its generated serializer, the class named after it, and reads it back
     * as the other side does.
     */
    @SuppressWarnings("unchecked")
    static <T> T transfer(T packet) {
        try {
            ISerializer<T> serializer = (ISerializer<T>) Class.forName(packet.getClass().getName() + "Serializer").getDeclaredConstructor().newInstance();
            ByteBuf buf = Unpooled.buffer();
            serializer.serialize(packet, buf);
            return serializer.unserialize(buf);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
