package com.github.javiersantos.piracychecker.enums;

/**
 * Stand-in for the PiracyChecker library's pirate apps (not served here): apps that patch or
 * bypass purchases, found by package name.
 */
public final class PirateApp {
    public static final PirateApp[] KNOWN = {
            new PirateApp("Lucky Patcher", "com.chelpus.lackypatch"),
            new PirateApp("Lucky Patcher", "com.dimonvideo.luckypatcher"),
            new PirateApp("Freedom", "cc.madkite.freedom"),
            new PirateApp("Uret Patcher", "uret.jasi2169.patcher"),
    };

    public final String name;
    public final String packageName;

    public PirateApp(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }
}
