// Stand-in for metalib's transaction notice to a client.
package su.ixneren.lib.handlers.currency.packets;

import lombok.Value;

import su.ixneren.lib.handlers.data.FormatUtils;

@Value
public class TransactionResultPacket {
    boolean success;
    String currencyId;
    int amount;

    /**
     * The client's notice of a refused payment and what it lacks.
     */
    public void onReceive() {
        if (!success) System.out.println("Недостаточно средств: не хватает " + FormatUtils.beautifyValue(amount) + " " + currencyId);
    }
}
