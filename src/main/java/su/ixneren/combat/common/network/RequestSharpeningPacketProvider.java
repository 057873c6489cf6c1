/*
 * Marked with the provider annotation so the networking library can find it, pairing
 * RequestSharpeningPacket with the mod id returned by modid().
 */
package su.ixneren.combat.common.network;

import hohserg.elegant.networking.api.IByteBufSerializable;
import hohserg.elegant.networking.impl.IPacketProvider;
import hohserg.elegant.networking.impl.PacketProviderMark;

@PacketProviderMark
public class RequestSharpeningPacketProvider implements IPacketProvider {
    /**
     * Registers RequestSharpeningPacket with the networking library under the metacombat mod id.
     */
    @Override
    public Class<? extends IByteBufSerializable> getPacketClass() {
        return RequestSharpeningPacket.class;
    }

    @Override
    public String modid() {
        // Uses the same mod id string that SendSharpeningResultProvider returns.
        return "metacombat";
    }
}
