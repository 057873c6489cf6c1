/*
 * Three chance tiers of 25, 50 and 100, each turned into a modifier item by CombatItemRegistry.
 */
package su.ixneren.combat.common.items;

public enum EnumChanceModifier {

    WYVERN(25),
    DRACONIC(50),
    INFINITY(100);

    private final int amount;

    EnumChanceModifier(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
