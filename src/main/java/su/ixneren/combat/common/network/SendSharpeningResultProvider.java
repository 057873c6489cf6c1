/*
 * Marked with the provider annotation so the networking library can find it, pairing
 * SendSharpeningResult with the mod id returned by modid().
 */
package su.ixneren.combat.common.network;

import hohserg.elegant.networking.api.IByteBufSerializable;
import hohserg.elegant.networking.impl.IPacketProvider;
import hohserg.elegant.networking.impl.PacketProviderMark;

@PacketProviderMark
public class SendSharpeningResultProvider implements IPacketProvider {
    /**
     * Registers SendSharpeningResult with the networking library under the metacombat mod id.
     */
    @Override
    public Class<? extends IByteBufSerializable> getPacketClass() {
        return SendSharpeningResult.class;
    }

    @Override
    public String modid() {
        // Uses the same mod id string that RequestSharpeningPacketProvider returns.
        return "metacombat";
    }
}
