package com.luck.picture.lib.engine;

/**
 * Stand-in (media picker library): how the picker's own screens load images; they are not rebuilt.
 */
public interface ImageEngine {
}
