package app.sync2;

/**
 * 同步标记接口
 */
public interface SyncMarker {
}
