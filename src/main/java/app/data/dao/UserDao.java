package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

/**
 * Room数据库用户DAO
 * 负责用户数据的插入、更新和查询操作
 * @Description 定义用户相关的SQLite操作接口
 */
@Dao
public interface UserDao {

    /**
     * 根据用户ID查询用户信息
     * @param id 用户ID
     * @return 查询到的用户实体，不存在返回null
     */
    @Query("SELECT * FROM users WHERE id = :id LIMIT 1")
    UserEntity findUserById(int id);

    /**
     * 插入新用户
     * @param user 用户实体对象
     */
    @Insert
    void insertUser(UserEntity user);

    /**
     * 更新用户登出状态
     * @param params 用户登出记录
     */
    @Update(entity = UserEntity.class)
    void updateLogout(UserIdRecord params);

    /**
     * 查询最后登录且未登出的用户
     * @return 最后活跃用户实体，不存在返回null
     */
    @Query("SELECT * FROM users WHERE logout_at = 0 ORDER BY id DESC LIMIT 1")
    UserEntity findLatestActiveUser();

    /**
     * 更新用户信息
     * @param params 用户更新记录
     */
    @Update(entity = UserEntity.class)
    void updateUser(UserUpdate params);
}
