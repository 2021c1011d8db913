package app.pudo;

/** Maps pudo points from the API into display objects; PointToDtoMapper is the implementation. */
public interface PointMapper {
}
