/*
 * Base for background knowledge requests: doInBackground runs the subclass's request(), which
 * fills the content list, and onPostExecute hands that list to the launching activity when it is a
 * BaseActivity that is not destroyed. When a lock is given, the content list acts as a shared
 * cache. It is refetched only if it is empty or if the current CoreManager country, language,
 * channel and product category no longer hash to the value the subclass stored through updateHash.
 * Subclasses keep that hash and build the HTTP call; this class owns the list, lock, last response
 * and activity reference.
 */
package com.hihonor.android.support.task;

import android.app.Activity;
import android.os.AsyncTask;

import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.net.knowledge.BaseResp;
import com.hihonor.android.support.ui.BaseActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;

/**
 * Background request task abstract
 * @param <T> response data extends
 */
public abstract class AbstractRequestTask<T> extends AsyncTask<Object, Object, List<T>> {

    private List<T> content;

    private BaseResp<T> resp;

    private ReadWriteLock lock;

    /**
     * Held weakly so that a finished task does not keep a closed activity in memory.
     */
    private WeakReference<Activity> activityWeakReference;

    public AbstractRequestTask(){}

    public AbstractRequestTask(Activity context, ReadWriteLock lock, List<T> content){
        this.content = content;
        this.lock = lock;
        activityWeakReference =new WeakReference(context);
    }

    @Override
    public List<T> doInBackground(Object[] objects) {
        // Checking under the read lock lets tasks that share a cache skip the request at the same
        // time; a refresh takes the write lock, so only one writer fills the shared list at a
        // time.
        if(lock != null){
            lock.readLock().lock();
            if(content.isEmpty() || !isSameCacheParamHash(CoreManager.countriesCode, CoreManager.languageCode, CoreManager.channel, CoreManager.productCategoryCode)) {
                lock.readLock().unlock();
                lock.writeLock().lock();
                request();
                lock.writeLock().unlock();
            } else {
                lock.readLock().unlock();
            }
        } else {
            // With no lock the task always requests, as the paging constructors of the subclasses
            // arrange.
            request();
        }

        // Returns the field, so a subclass that called setContent(null) hands null to
        // onPostExecute.
        return content;
    }

    /**
     * Need override to implement concrete http request
     */
    public abstract void request();

    /**
     * check whether the given hash equals the stored cache param hash
     */
    public abstract Boolean isSameHash(Integer cacheParamHash);

    /**
     * generate hash key from cache param
     *
     * @param countriesCode
     * @param languageCode
     * @param channel
     * @param productCategoryCode
     */
    public boolean isSameCacheParamHash(String countriesCode, String languageCode, String channel, String productCategoryCode) {
        StringBuilder sb = new StringBuilder();
        sb.append(countriesCode).append("").append(languageCode)
                .append("").append(channel).append("").append(productCategoryCode);
        // Null parts are appended as the text "null", so a hash exists even when CoreManager
        // values are unset.
        int hash = sb.toString().hashCode();

        return isSameHash(hash);
    }

    public abstract void updateHash(Integer integer);

    public void updateCacheParamHash(String countriesCode, String languageCode, String channel, String productCategoryCode) {
        StringBuilder sb = new StringBuilder();
        sb.append(countriesCode).append("").append(languageCode)
                .append("").append(channel).append("").append(productCategoryCode);
        int hash = sb.toString().hashCode();

        updateHash(hash);
    }

    public void addItemsIntoContent(List<T> content){
        if(this.content != null && content != null){
            this.content.addAll(content);
        }
    }

    @Override
    public void onPostExecute(List<T> result) {

        Class<T> entityClass = null;
        try {
            //get T's Type
            Type genType = getClass().getGenericSuperclass();
            //get data
            Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
            // This only works when the runtime class directly extends a parameterized
            // AbstractRequestTask; otherwise the cast or index throws, the exception is caught and
            // entityClass stays null.
            entityClass = (Class<T>) params[0];
        } catch (Exception e) {
        }

        if(activityWeakReference.get() != null && !activityWeakReference.get().isDestroyed()){
            if(activityWeakReference.get() instanceof BaseActivity) {
                ((BaseActivity) activityWeakReference.get()).viewUpdate(result, entityClass);
            }
        }
    }

    /*
    * clear content
    * */
    public void clearContent(){
        if(content != null && !content.isEmpty()){
            content.clear();
        }
    }

    public int getTotalPage(){
        if(resp != null){
            return resp.getTotalPage();
        }
        // -1 means no response has been stored with setResp yet.
        return -1;
    }

    public void setResp(BaseResp<T> resp) {
        this.resp = resp;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }
}
