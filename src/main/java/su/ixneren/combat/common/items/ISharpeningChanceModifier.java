/*
 * Gives the integer amount of a sharpening chance modifier; SharpeningModifierItem implements it.
 */
package su.ixneren.combat.common.items;

public interface ISharpeningChanceModifier {

	int getAmount();
	
}
