package app.data.local;

import app.data.dao.UserEntity;

/**
 * 用户查询器
 *
 * @Description 根据userId从本地数据库查询用户信息，并缓存最近一次的结果
 */
public final class UserLookup {

    // 缓存用户ID和对象
    private int cachedId;
    private UserEntity cachedUser;

    public Object apply(Object o) {
        // 将输入转换为整数，从缓存或DAO查询用户信息
        return this.getUser(((Number) o).intValue());
    }

    // 从缓存或DAO获取用户实体
    public UserEntity getUser(int userId) {
        if (userId == cachedId) {
            return cachedUser;
        }
        UserEntity user = DatabaseProvider.INSTANCE.getUserDao().findUserById(userId);
        cachedId = userId;
        cachedUser = user;
        return user;
    }
}
