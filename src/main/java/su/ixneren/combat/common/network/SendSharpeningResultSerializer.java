/*
 * Writes and reads SendSharpeningResult for the networking library. Both directions pass through a
 * Generic method into a Concretic method, and the packet's single success flag is its whole wire
 * form.
 */
package su.ixneren.combat.common.network;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

@SerializerMark(packetClass = SendSharpeningResult.class)
public class SendSharpeningResultSerializer implements ISerializer<SendSharpeningResult> {

    @Override
    public void serialize(SendSharpeningResult value, ByteBuf acc) {
        serialize_SendSharpeningResult_Generic(value, acc);

    }

    @Override
    public SendSharpeningResult unserialize(ByteBuf buf) {
        return unserialize_SendSharpeningResult_Generic(buf);

    }

    void serialize_SendSharpeningResult_Generic(SendSharpeningResult value, ByteBuf acc) {
        serialize_SendSharpeningResult_Concretic(value, acc);
    }

    SendSharpeningResult unserialize_SendSharpeningResult_Generic(ByteBuf buf) {
        return unserialize_SendSharpeningResult_Concretic(buf);
    }

    void serialize_SendSharpeningResult_Concretic(SendSharpeningResult value, ByteBuf acc) {
        // Writes the flag through the Lombok-generated isSuccess() getter, stored as a boolean.
        serialize_Boolean_Generic(value.isSuccess(), acc);
    }

    SendSharpeningResult unserialize_SendSharpeningResult_Concretic(ByteBuf buf) {
        // Reads the boolean back in the same position it was written, so any field added later
        // must be written and read in the same order here.
        return new SendSharpeningResult(unserialize_Boolean_Generic(buf));
    }
}
