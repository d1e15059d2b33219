package com.luck.picture.lib.style;

/**
 * Stand-in (media picker library): how the picker's own screens look; they are not rebuilt.
 */
public class PictureParameterStyle {
}
