/*
 * A MetaItem holding a fixed chance amount, passed in from an EnumChanceModifier by
 * CombatItemRegistry and returned unchanged by getAmount.
 */
package su.ixneren.combat.common.items;

import su.ixneren.lib.handlers.content.items.basic.MetaItem;
import su.ixneren.lib.handlers.content.registry.IItemRegistry;

public class SharpeningModifierItem extends MetaItem implements ISharpeningChanceModifier{

    private final int amount;

    public SharpeningModifierItem(String name, IItemRegistry registry, int amount) {
        super(name, registry);

        this.amount = amount;
    }

    @Override
    public int getAmount() {
        return amount;
    }
}
