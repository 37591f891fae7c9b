package com.brivanix.learner.entity;

import android.graphics.Path;

/**
 * One stroke drawn on the graffiti screen. circle is the drawing mode (0 oval, 1 rectangle,
 * 2 arrow, 3 line, 4 free path, 5 white-out, 6 erase); modes 4 and 6 use path, the others the
 * start and end points.
 */
public class Shapes {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public int width;
    public int color;
    public int circle;
    private Path path;

    public Shapes(float startX, float startY, Path path, int width, int color, int circle) {
        this.startX = startX;
        this.startY = startY;
        this.path = path;
        this.width = width;
        this.color = color;
        this.circle = circle;
    }

    public Shapes(float startX, float startY, float endX, float endY, int width, int color,
                  int circle) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.width = width;
        this.color = color;
        this.circle = circle;
    }

    public Path getPath() {
        return path;
    }
}
