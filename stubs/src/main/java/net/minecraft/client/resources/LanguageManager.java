// Stand-in of the host (Minecraft 1.16.5) for the Genshin Element mod: only what the mod calls, plain.
package net.minecraft.client.resources;

public class LanguageManager {
    private Language currentLanguage = new Language("en_us");

    public Language func_135041_c() { return currentLanguage; }
    public void setCurrentLanguage(Language language) { currentLanguage = language; }
}
