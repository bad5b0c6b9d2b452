/*
 * Turns a reaction identifier received from the server into display text: Japanese when the client
 * language code is ja_jp, otherwise the identifier itself. ElemenText calls this once, when it is
 * created, so a label keeps the wording chosen at that moment.
 */
package com.mileren.genshinelement.Client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.Language;

public class ElementReactTextLocalize {
  protected static String GetElementReactionText(String reactType) {
    Language lang = Minecraft.func_71410_x().func_135016_M().func_135041_c();
    // The current language is read on every call, so a language change applies only to labels
    // created afterward. Matching is exact and case-sensitive, and any identifier not listed, such
    // as "vaporize" in lower case, yields the text "error".
    switch(reactType) {
      case "Vaporize":
        return lang.getCode().equals("ja_jp") ? "蒸発" : "Vaporize";
      case "Melt":
        return lang.getCode().equals("ja_jp") ? "溶解" : "Melt";
      case "Burning":
        return lang.getCode().equals("ja_jp") ? "燃焼" : "Burning";
      case "Overloaded":
        return lang.getCode().equals("ja_jp") ? "過負荷" : "Overloaded";
      case "ElectroCharged":
        return lang.getCode().equals("ja_jp") ? "感電" : "ElectroCharged";
      case "Superconduct":
        return lang.getCode().equals("ja_jp") ? "超電導" : "Superconduct";
      case "Frozen":
        return lang.getCode().equals("ja_jp") ? "凍結" : "Frozen";
      case "Catalyze":
        return lang.getCode().equals("ja_jp") ? "激化" : "Catalyze";
      case "Bloom":
        return lang.getCode().equals("ja_jp") ? "開花" : "Bloom";
      case "Burgeon":
        return lang.getCode().equals("ja_jp") ? "烈開花" : "Burgeon";
      case "HyperBloom":
        return lang.getCode().equals("ja_jp") ? "超開花" : "HyperBloom";
      case "Swirl":
        return lang.getCode().equals("ja_jp") ? "拡散" : "Swirl";
      case "Crystalize":
        return lang.getCode().equals("ja_jp") ? "結晶化" : "Crystalize";
      case "Aggravate":
        return lang.getCode().equals("ja_jp") ? "超激化" : "Aggravate";
      case "Spread":
        return lang.getCode().equals("ja_jp") ? "草激化" : "Spread";
      default:
        return "error";
    }
  }
}
