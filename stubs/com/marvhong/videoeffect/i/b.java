// Stand-in for the video-effect library: filters exported with ffmpeg, stickers drawn on a view.
package com.marvhong.videoeffect.i;

import com.marvhong.videoeffect.R;

/**
 * Stand-in for the video-effect library: the filter types, each with its name and the ffmpeg
 * video filter graph that gives its look.
 */
public enum b {
    NONE(R.string.videoeffect_none, "null"),
    INVERT(R.string.videoeffect_invert, "negate"),
    SEPIA(R.string.videoeffect_sepia, "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131"),
    BLACKANDWHITE(R.string.videoeffect_blackandwhite, "hue=s=0,eq=contrast=2"),
    TEMPERATURE(R.string.videoeffect_temperature, "colortemperature=temperature=3000"),
    OVERLAY(R.string.videoeffect_overlay, "vignette=PI/4"),
    BARRELBLUR(R.string.videoeffect_barrelblur, "lenscorrection=k1=0.3:k2=0.1,boxblur=2"),
    POSTERIZE(R.string.videoeffect_posterize, "lutrgb=r=trunc(val/64)*64:g=trunc(val/64)*64:b=trunc(val/64)*64"),
    CONTRAST(R.string.videoeffect_contrast, "eq=contrast=1.8"),
    GAMMA(R.string.videoeffect_gamma, "eq=gamma=1.8"),
    HUE(R.string.videoeffect_hue, "hue=h=90"),
    CROSSPROCESS(R.string.videoeffect_crossprocess, "curves=preset=cross_process"),
    GRAYSCALE(R.string.videoeffect_grayscale, "hue=s=0"),
    CGACOLORSPACE(R.string.videoeffect_cgacolorspace, "lutrgb=r=trunc(val/128)*255:g=trunc(val/128)*255:b=trunc(val/128)*255,colorchannelmixer=br=1:bg=1");

    final int nameRes;
    final String graph;

    b(int nameRes, String graph) {
        this.nameRes = nameRes;
        this.graph = graph;
    }
}
