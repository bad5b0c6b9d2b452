// Stand-in of the host (Curios API for Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package top.theillusivec4.curios.api;

public class SlotTypeMessage {
    private final String identifier;
    private final int size;

    private SlotTypeMessage(String identifier, int size) {
        this.identifier = identifier;
        this.size = size;
    }

    public String getIdentifier() { return identifier; }
    public int getSize() { return size; }

    public static class Builder {
        private final String identifier;
        /**
         * Always 1; Curios's builder also offers size().
         */
        private final int size = 1;

        public Builder(String identifier) { this.identifier = identifier; }

        public SlotTypeMessage build() { return new SlotTypeMessage(identifier, size); }
    }
}
