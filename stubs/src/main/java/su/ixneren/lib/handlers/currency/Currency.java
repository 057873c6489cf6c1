// Stand-in for metalib's Currency.
package su.ixneren.lib.handlers.currency;

import lombok.Value;

import su.ixneren.lib.api.gui.MetaAsset;

@Value
public class Currency {
    String currencyId;
    /**
     * The colour code that follows §.
     */
    String currencyDisplayColor;
    MetaAsset icon;
}
