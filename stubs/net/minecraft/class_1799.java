package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

/** Stand-in for the host's ItemStack. */
@SuppressWarnings("unchecked")
public final class class_1799 {
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) { this.item = item.method_8389(); }

    public class_1792 getItem() { return item; }
    public boolean method_31574(class_1792 item) { return this.item == item; }
    public <T> T method_57379(class_9331<T> type, T value) { return (T) components.put(type, value); }
    public <T> T method_58694(class_9331<? extends T> type) { return (T) components.get(type); }
    public boolean method_57826(class_9331<?> type) { return components.containsKey(type); }

    /**
     * Only the name, the item's own lines and the callback's lines appear here, while the game
     * adds more, such as the item id in advanced mode.
     */
    public List<class_2561> getTooltip(class_1836 type) {
        List<class_2561> lines = new ArrayList<>(List.of(item.getName()));
        item.method_67187(this, null, new class_10712(), lines::add, type);
        ItemTooltipCallback.EVENT.invoker().getTooltip(this, null, type, lines);
        return lines;
    }
}
