/*
 * Writes and reads RequestSharpeningPacket for the networking library. Both serialize and
 * unserialize pass through a Generic method into a Concretic method, and because the packet has no
 * fields its wire form is empty.
 */
package su.ixneren.combat.common.network;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

@SerializerMark(packetClass = RequestSharpeningPacket.class)
public class RequestSharpeningPacketSerializer implements ISerializer<RequestSharpeningPacket> {

    @Override
    public void serialize(RequestSharpeningPacket value, ByteBuf acc) {
        serialize_RequestSharpeningPacket_Generic(value, acc);

    }

    @Override
    public RequestSharpeningPacket unserialize(ByteBuf buf) {
        return unserialize_RequestSharpeningPacket_Generic(buf);

    }

    void serialize_RequestSharpeningPacket_Generic(RequestSharpeningPacket value, ByteBuf acc) {
        serialize_RequestSharpeningPacket_Concretic(value, acc);
    }

    RequestSharpeningPacket unserialize_RequestSharpeningPacket_Generic(ByteBuf buf) {
        return unserialize_RequestSharpeningPacket_Concretic(buf);
    }

    /**
     * Writes nothing to the buffer, because the request carries no data beyond its packet type.
     */
    void serialize_RequestSharpeningPacket_Concretic(RequestSharpeningPacket value, ByteBuf acc) {
    }

    RequestSharpeningPacket unserialize_RequestSharpeningPacket_Concretic(ByteBuf buf) {
        // Reads nothing back, so each received request becomes a new instance with no state.
        return new RequestSharpeningPacket();
    }
}
