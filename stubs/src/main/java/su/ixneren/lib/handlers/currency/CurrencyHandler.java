// Stand-in for metalib's CurrencyHandler.
package su.ixneren.lib.handlers.currency;

import su.ixneren.lib.api.gui.MetaAsset;

public class CurrencyHandler {
    private static final Currency GOLD = new Currency("gold", "6", MetaAsset.of("metalib", "textures/currency/gold.png"));

    public static Currency getGoldCurrency() {
        return GOLD;
    }
}
