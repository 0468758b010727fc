// Stand-in for the Mobile Ads cache manager type (AppComponents.cacheManager).
package s4;

public interface ey {
}
