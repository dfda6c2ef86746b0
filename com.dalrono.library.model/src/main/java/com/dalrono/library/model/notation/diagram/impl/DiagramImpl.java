package com.dalrono.library.model.notation.diagram.impl;

import com.dalrono.library.model.notation.diagram.Diagram;
import com.dalrono.library.model.notation.diagram.DiagramPackage;
import com.dalrono.library.model.notation.diagram.GridUnit;
import com.dalrono.library.model.notation.diagram.Terminal;
import com.dalrono.library.model.notation.diagram.View;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.swt.graphics.RGB;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Diagram</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dalrono.library.model.notation.diagram.impl.DiagramImpl#getView <em>View</em>}</li>
 *   <li>{@link com.dalrono.library.model.notation.diagram.impl.DiagramImpl#getTerminal <em>Terminal</em>}</li>
 *   <li>{@link com.dalrono.library.model.notation.diagram.impl.DiagramImpl#isGridVisible <em>Grid Visible</em>}</li>
 *   <li>{@link com.dalrono.library.model.notation.diagram.impl.DiagramImpl#getGridColor <em>Grid Color</em>}</li>
 *   <li>{@link com.dalrono.library.model.notation.diagram.impl.DiagramImpl#getGridSpacing <em>Grid Spacing</em>}</li>
 *   <li>{@link com.dalrono.library.model.notation.diagram.impl.DiagramImpl#getGridUnit <em>Grid Unit</em>}</li>
 *   <li>{@link com.dalrono.library.model.notation.diagram.impl.DiagramImpl#isSnapToGrid <em>Snap To Grid</em>}</li>
 *   <li>{@link com.dalrono.library.model.notation.diagram.impl.DiagramImpl#isSnapToGeometry <em>Snap To Geometry</em>}</li>
 *   <li>{@link com.dalrono.library.model.notation.diagram.impl.DiagramImpl#getZoom <em>Zoom</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DiagramImpl extends MinimalEObjectImpl.Container implements Diagram {
	/**
	 * The cached value of the '{@link #getView() <em>View</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getView()
	 * @generated
	 * @ordered
	 */
	protected EList<View> view;

	/**
	 * The cached value of the '{@link #getTerminal() <em>Terminal</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTerminal()
	 * @generated
	 * @ordered
	 */
	protected EList<Terminal> terminal;

	/**
	 * The default value of the '{@link #isGridVisible() <em>Grid Visible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isGridVisible()
	 * @generated
	 * @ordered
	 */
	protected static final boolean GRID_VISIBLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isGridVisible() <em>Grid Visible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isGridVisible()
	 * @generated
	 * @ordered
	 */
	protected boolean gridVisible = GRID_VISIBLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getGridColor() <em>Grid Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGridColor()
	 * @generated
	 * @ordered
	 */
	protected static final RGB GRID_COLOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGridColor() <em>Grid Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGridColor()
	 * @generated
	 * @ordered
	 */
	protected RGB gridColor = GRID_COLOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getGridSpacing() <em>Grid Spacing</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGridSpacing()
	 * @generated
	 * @ordered
	 */
	protected static final double GRID_SPACING_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getGridSpacing() <em>Grid Spacing</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGridSpacing()
	 * @generated
	 * @ordered
	 */
	protected double gridSpacing = GRID_SPACING_EDEFAULT;

	/**
	 * The default value of the '{@link #getGridUnit() <em>Grid Unit</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGridUnit()
	 * @generated
	 * @ordered
	 */
	protected static final GridUnit GRID_UNIT_EDEFAULT = GridUnit.PIXELS;

	/**
	 * The cached value of the '{@link #getGridUnit() <em>Grid Unit</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGridUnit()
	 * @generated
	 * @ordered
	 */
	protected GridUnit gridUnit = GRID_UNIT_EDEFAULT;

	/**
	 * The default value of the '{@link #isSnapToGrid() <em>Snap To Grid</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSnapToGrid()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SNAP_TO_GRID_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSnapToGrid() <em>Snap To Grid</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSnapToGrid()
	 * @generated
	 * @ordered
	 */
	protected boolean snapToGrid = SNAP_TO_GRID_EDEFAULT;

	/**
	 * The default value of the '{@link #isSnapToGeometry() <em>Snap To Geometry</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSnapToGeometry()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SNAP_TO_GEOMETRY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSnapToGeometry() <em>Snap To Geometry</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSnapToGeometry()
	 * @generated
	 * @ordered
	 */
	protected boolean snapToGeometry = SNAP_TO_GEOMETRY_EDEFAULT;

	/**
	 * The default value of the '{@link #getZoom() <em>Zoom</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getZoom()
	 * @generated
	 * @ordered
	 */
	protected static final double ZOOM_EDEFAULT = 1.0;

	/**
	 * The cached value of the '{@link #getZoom() <em>Zoom</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getZoom()
	 * @generated
	 * @ordered
	 */
	protected double zoom = ZOOM_EDEFAULT;

	protected DiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DiagramPackage.Literals.DIAGRAM;
	}

	public EList<View> getView() {
		if (view == null) {
			view = new EObjectContainmentEList<View>(View.class, this, DiagramPackage.DIAGRAM__VIEW);
		}
		return view;
	}

	public EList<Terminal> getTerminal() {
		if (terminal == null) {
			terminal = new EObjectContainmentEList<Terminal>(Terminal.class, this, DiagramPackage.DIAGRAM__TERMINAL);
		}
		return terminal;
	}

	public boolean isGridVisible() {
		return gridVisible;
	}

	public void setGridVisible(boolean newGridVisible) {
		boolean oldGridVisible = gridVisible;
		gridVisible = newGridVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiagramPackage.DIAGRAM__GRID_VISIBLE, oldGridVisible, gridVisible));
	}

	public RGB getGridColor() {
		return gridColor;
	}

	public void setGridColor(RGB newGridColor) {
		RGB oldGridColor = gridColor;
		gridColor = newGridColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiagramPackage.DIAGRAM__GRID_COLOR, oldGridColor, gridColor));
	}

	public double getGridSpacing() {
		return gridSpacing;
	}

	public void setGridSpacing(double newGridSpacing) {
		double oldGridSpacing = gridSpacing;
		gridSpacing = newGridSpacing;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiagramPackage.DIAGRAM__GRID_SPACING, oldGridSpacing, gridSpacing));
	}

	public GridUnit getGridUnit() {
		return gridUnit;
	}

	public void setGridUnit(GridUnit newGridUnit) {
		GridUnit oldGridUnit = gridUnit;
		gridUnit = newGridUnit == null ? GRID_UNIT_EDEFAULT : newGridUnit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiagramPackage.DIAGRAM__GRID_UNIT, oldGridUnit, gridUnit));
	}

	public boolean isSnapToGrid() {
		return snapToGrid;
	}

	public void setSnapToGrid(boolean newSnapToGrid) {
		boolean oldSnapToGrid = snapToGrid;
		snapToGrid = newSnapToGrid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiagramPackage.DIAGRAM__SNAP_TO_GRID, oldSnapToGrid, snapToGrid));
	}

	public boolean isSnapToGeometry() {
		return snapToGeometry;
	}

	public void setSnapToGeometry(boolean newSnapToGeometry) {
		boolean oldSnapToGeometry = snapToGeometry;
		snapToGeometry = newSnapToGeometry;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiagramPackage.DIAGRAM__SNAP_TO_GEOMETRY, oldSnapToGeometry, snapToGeometry));
	}

	public double getZoom() {
		return zoom;
	}

	public void setZoom(double newZoom) {
		double oldZoom = zoom;
		zoom = newZoom;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiagramPackage.DIAGRAM__ZOOM, oldZoom, zoom));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DiagramPackage.DIAGRAM__VIEW:
				return ((InternalEList<?>)getView()).basicRemove(otherEnd, msgs);
			case DiagramPackage.DIAGRAM__TERMINAL:
				return ((InternalEList<?>)getTerminal()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DiagramPackage.DIAGRAM__VIEW:
				return getView();
			case DiagramPackage.DIAGRAM__TERMINAL:
				return getTerminal();
			case DiagramPackage.DIAGRAM__GRID_VISIBLE:
				return isGridVisible();
			case DiagramPackage.DIAGRAM__GRID_COLOR:
				return getGridColor();
			case DiagramPackage.DIAGRAM__GRID_SPACING:
				return getGridSpacing();
			case DiagramPackage.DIAGRAM__GRID_UNIT:
				return getGridUnit();
			case DiagramPackage.DIAGRAM__SNAP_TO_GRID:
				return isSnapToGrid();
			case DiagramPackage.DIAGRAM__SNAP_TO_GEOMETRY:
				return isSnapToGeometry();
			case DiagramPackage.DIAGRAM__ZOOM:
				return getZoom();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DiagramPackage.DIAGRAM__VIEW:
				getView().clear();
				getView().addAll((Collection<? extends View>)newValue);
				return;
			case DiagramPackage.DIAGRAM__TERMINAL:
				getTerminal().clear();
				getTerminal().addAll((Collection<? extends Terminal>)newValue);
				return;
			case DiagramPackage.DIAGRAM__GRID_VISIBLE:
				setGridVisible((Boolean)newValue);
				return;
			case DiagramPackage.DIAGRAM__GRID_COLOR:
				setGridColor((RGB)newValue);
				return;
			case DiagramPackage.DIAGRAM__GRID_SPACING:
				setGridSpacing((Double)newValue);
				return;
			case DiagramPackage.DIAGRAM__GRID_UNIT:
				setGridUnit((GridUnit)newValue);
				return;
			case DiagramPackage.DIAGRAM__SNAP_TO_GRID:
				setSnapToGrid((Boolean)newValue);
				return;
			case DiagramPackage.DIAGRAM__SNAP_TO_GEOMETRY:
				setSnapToGeometry((Boolean)newValue);
				return;
			case DiagramPackage.DIAGRAM__ZOOM:
				setZoom((Double)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DiagramPackage.DIAGRAM__VIEW:
				getView().clear();
				return;
			case DiagramPackage.DIAGRAM__TERMINAL:
				getTerminal().clear();
				return;
			case DiagramPackage.DIAGRAM__GRID_VISIBLE:
				setGridVisible(GRID_VISIBLE_EDEFAULT);
				return;
			case DiagramPackage.DIAGRAM__GRID_COLOR:
				setGridColor(GRID_COLOR_EDEFAULT);
				return;
			case DiagramPackage.DIAGRAM__GRID_SPACING:
				setGridSpacing(GRID_SPACING_EDEFAULT);
				return;
			case DiagramPackage.DIAGRAM__GRID_UNIT:
				setGridUnit(GRID_UNIT_EDEFAULT);
				return;
			case DiagramPackage.DIAGRAM__SNAP_TO_GRID:
				setSnapToGrid(SNAP_TO_GRID_EDEFAULT);
				return;
			case DiagramPackage.DIAGRAM__SNAP_TO_GEOMETRY:
				setSnapToGeometry(SNAP_TO_GEOMETRY_EDEFAULT);
				return;
			case DiagramPackage.DIAGRAM__ZOOM:
				setZoom(ZOOM_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DiagramPackage.DIAGRAM__VIEW:
				return view != null && !view.isEmpty();
			case DiagramPackage.DIAGRAM__TERMINAL:
				return terminal != null && !terminal.isEmpty();
			case DiagramPackage.DIAGRAM__GRID_VISIBLE:
				return gridVisible != GRID_VISIBLE_EDEFAULT;
			case DiagramPackage.DIAGRAM__GRID_COLOR:
				return GRID_COLOR_EDEFAULT == null ? gridColor != null : !GRID_COLOR_EDEFAULT.equals(gridColor);
			case DiagramPackage.DIAGRAM__GRID_SPACING:
				return gridSpacing != GRID_SPACING_EDEFAULT;
			case DiagramPackage.DIAGRAM__GRID_UNIT:
				return gridUnit != GRID_UNIT_EDEFAULT;
			case DiagramPackage.DIAGRAM__SNAP_TO_GRID:
				return snapToGrid != SNAP_TO_GRID_EDEFAULT;
			case DiagramPackage.DIAGRAM__SNAP_TO_GEOMETRY:
				return snapToGeometry != SNAP_TO_GEOMETRY_EDEFAULT;
			case DiagramPackage.DIAGRAM__ZOOM:
				return zoom != ZOOM_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (gridVisible: ");
		result.append(gridVisible);
		result.append(", gridColor: ");
		result.append(gridColor);
		result.append(", gridSpacing: ");
		result.append(gridSpacing);
		result.append(", gridUnit: ");
		result.append(gridUnit);
		result.append(", snapToGrid: ");
		result.append(snapToGrid);
		result.append(", snapToGeometry: ");
		result.append(snapToGeometry);
		result.append(", zoom: ");
		result.append(zoom);
		result.append(')');
		return result.toString();
	}

} //DiagramImpl
