package app.ads;

/**
 * Ranks a media codec; a higher rank sorts first.
 */
public interface ScoreProvider {
    int codecRank(Object mediaCodecInfo);
}
