// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.tags.TagKey;

public class ItemStack
{
    private final Item item;
    private int count;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count)
    {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() { return count <= 0; }

    public void shrink(int amount) { count -= amount; }

    public boolean is(Item other) { return item.equals(other); }

    public boolean is(TagKey<Item> tag) { return tag.contains(item.id()); }

    /**
     * Components come from the item alone; a stack here cannot change its own.
     */
    public boolean has(DataComponentType<?> type) { return item.components().containsKey(type); }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) { return (T) item.components().get(type); }
}
