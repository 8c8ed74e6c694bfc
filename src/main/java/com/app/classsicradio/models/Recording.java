package com.app.classsicradio.models;

/** A recorded file: its name and absolute path. */
public class Recording {
    public final String name;
    public final String path;

    public Recording(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
