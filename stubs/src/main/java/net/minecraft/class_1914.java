// Stand-in for Minecraft's TradeOffer.
package net.minecraft;

import java.util.Optional;

public class class_1914 {
	private final class_9306 firstBuyItem;
	private final class_1799 sellItem;
	/**
	 * Keeps only the first buy item and the sell item, while Minecraft's offer keeps all of these.
	 */
	public class_1914(class_9306 firstBuyItem, Optional<class_9306> secondBuyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
		this.firstBuyItem = firstBuyItem;
		this.sellItem = sellItem;
	}
	public class_1799 method_8246() { return firstBuyItem.createDisplayStack(); }
	public class_1799 method_8250() { return sellItem; }
}
