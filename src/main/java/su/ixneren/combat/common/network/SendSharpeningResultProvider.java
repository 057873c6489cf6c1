package su.ixneren.combat.common.network;

import hohserg.elegant.networking.api.IByteBufSerializable;
import hohserg.elegant.networking.impl.IPacketProvider;
import hohserg.elegant.networking.impl.PacketProviderMark;

@PacketProviderMark
public class SendSharpeningResultProvider implements IPacketProvider {
    /**
     * Registers SendSharpeningResult with the networking library under the metacombat mod id; the
     * raw cast satisfies the wildcard bound.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Class<? extends IByteBufSerializable> getPacketClass() {
        return (Class<? extends IByteBufSerializable>) (Class) SendSharpeningResult.class;
    }

    @Override
    public String modid() {
        return "metacombat";
    }
}
