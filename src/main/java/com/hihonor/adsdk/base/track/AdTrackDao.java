package com.hihonor.adsdk.base.track;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.hihonor.adsdk.base.dp.entity.AdTrack;

import java.util.List;

/**
 * Room DAO for queued track events keyed by _id. getTracksByState returns the newest rows first,
 * capped at limit per batch. updateReportStateByTimeout moves only rows whose reportTime is
 * strictly below reportTimeOut: a cutoff of 1000 moves a row stamped 999 but not one stamped 1000.
 * getFailedTracks uses >=, so a row whose reportCnt equals reportFailMaxCnt already counts as
 * failed. Inserts use REPLACE, so a row with an existing _id overwrites the stored one. Delete and
 * update match on the primary key and return the affected row count, which is 0 when nothing
 * matched.
 */
@Dao
public interface AdTrackDao {
    /**
     * 根据id删除
     *
     * @param id id
     * @return 影响行数
     */
    @Query("DELETE FROM AdTrack WHERE _id = :id")
    int deleteById(long id);

    /**
     * 使用上报状态查询数据
     *
     * @param reportState 上报状态
     * @param limit       每次上报数量
     * @return 上报信息列表
     */
    @Query("SELECT * FROM AdTrack WHERE reportState=:reportState ORDER BY "
        + "_id DESC LIMIT :limit")
    List<AdTrack> getTracksByState(int reportState, int limit);

    /**
     * 更新上报状态
     *
     * @param newState      目标上报状态
     * @param reportTimeOut 最大上报超时时间
     * @param oldState      来源上报状态
     * @return 影响行数
     */
    @Query("update AdTrack set reportState=:newState WHERE"
        + " reportState=:oldState AND reportTime<:reportTimeOut")
    int updateReportStateByTimeout(int newState, long reportTimeOut, int oldState);

    /**
     * 更新上报状态
     *
     * @param newState 目标上报状态
     * @param oldState 来源上报状态
     * @return 影响行数
     */
    @Query("update AdTrack set reportState=:newState WHERE"
        + " reportState = :oldState")
    int updateReportState(int newState, int oldState);

    /**
     * 查询上报失败的事件
     *
     * @param reportFailMaxCnt 上报失败最大次数
     * @param reportState 上报状态
     * @return 上报失败的事件列表
     */
    @Query("SELECT * FROM AdTrack WHERE reportCnt>=:reportFailMaxCnt AND reportState="
        + " :reportState")
    List<AdTrack> getFailedTracks(int reportFailMaxCnt, int reportState);

    /**
     * 插入事件上报数据
     *
     * @param adTrack track信息
     * @return sql表主键
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(AdTrack adTrack);

    /**
     * 批量插入事件上报数据
     *
     * @param adTracks track信息列表
     * @return sql表主键集合
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<AdTrack> adTracks);

    /**
     * 删除事件上报数据
     *
     * @param adTrack track信息
     * @return 影响行数
     */
    @Delete
    int delete(AdTrack adTrack);

    /**
     * 批量删除事件上报数据
     *
     * @param adTracks track信息列表
     * @return 影响行数
     */
    @Delete
    int deleteList(List<AdTrack> adTracks);

    /**
     * 更新事件上报数据
     *
     * @param adTrack track信息
     * @return 影响行数
     */
    @Update
    int updateTrack(AdTrack adTrack);

    /**
     * 批量更新事件上报数据
     *
     * @param adTracks track信息列表
     * @return 影响行数
     */
    @Update
    int updateList(List<AdTrack> adTracks);

    /**
     * 查询所有事件上报数据
     *
     * @return tracks集合
     */
    @Query("SELECT * FROM AdTrack")
    List<AdTrack> getAll();

    /**
     * 根据id字符串更新reportState
     *
     * @param ids id字符串
     * @param newState 目标上报状态
     * @return 影响行数
     */
    @Query("update AdTrack set reportState=:newState WHERE _id in(:ids)")
    int updateReportStateByIds(String ids, int newState);

    /**
     * 清空所有事件上报数据
     *
     * @return 影响行数
     */
    @Query("delete from AdTrack")
    int clearAll();
}
