// Stand-in for metalib's BalanceHandler: each player's balance per currency.
package su.ixneren.lib.handlers.injection;

import java.util.HashMap;
import java.util.Map;

import su.ixneren.lib.handlers.currency.Currency;

public class BalanceHandler {
    private static final Map<String, Double> balances = new HashMap<>();

    public static double getBalance(String player, Currency currency) {
        return balances.getOrDefault(player + "/" + currency.getCurrencyId(), 0.0);
    }

    public static void deposit(String player, double amount, Currency currency) {
        balances.merge(player + "/" + currency.getCurrencyId(), amount, Double::sum);
    }

    /**
     * Refuses, taking nothing, past the balance.
     */
    public static boolean withdraw(String player, double amount, Currency currency) {
        if (getBalance(player, currency) < amount) return false;
        deposit(player, -amount, currency);
        return true;
    }
}
