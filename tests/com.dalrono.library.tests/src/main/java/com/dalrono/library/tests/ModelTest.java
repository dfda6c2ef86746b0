/*
 * Round-trips the notation, diagram and semantic models through files: each root is saved by a
 * resource that LibResourceFactory creates, in a temporary directory of its own, and read back by
 * a new ResourceSetImpl, which relies on the global registries. The other tests check that each
 * package is registered under its namespace URI, that the diagram data types' string forms convert
 * back to equal values, and that new semantic objects carry their declared defaults. No test
 * shares state with another.
 */
package com.dalrono.library.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import com.dalrono.library.model.notation.Notation;
import com.dalrono.library.model.notation.NotationFactory;
import com.dalrono.library.model.notation.NotationPackage;
import com.dalrono.library.model.notation.diagram.Diagram;
import com.dalrono.library.model.notation.diagram.DiagramFactory;
import com.dalrono.library.model.notation.diagram.DiagramPackage;
import com.dalrono.library.model.notation.diagram.GridUnit;
import com.dalrono.library.model.notation.diagram.Path;
import com.dalrono.library.model.notation.diagram.Terminal;
import com.dalrono.library.model.notation.diagram.Text;
import com.dalrono.library.model.semantic.Attribute;
import com.dalrono.library.model.semantic.Datatype;
import com.dalrono.library.model.semantic.Reference;
import com.dalrono.library.model.semantic.Semantic;
import com.dalrono.library.model.semantic.SemanticFactory;
import com.dalrono.library.model.semantic.SemanticPackage;
import com.dalrono.library.pages.resources.LibResourceFactory;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.PathData;
import org.eclipse.swt.graphics.RGB;
import org.junit.jupiter.api.Test;

/**
 * The model files, saved through LibResourceFactory and loaded back by a fresh resource
 * set, the way the wizards and the export wizard do it.
 */
public class ModelTest {

	/**
	 * A new temporary directory per call keeps every saved file apart, so tests may reuse a name;
	 * the resource comes straight from the factory and belongs to no resource set.
	 */
	private static URI save(EObject root, String name) throws Exception {
		File dir = Files.createTempDirectory("model").toFile();
		URI uri = URI.createFileURI(new File(dir, name).getAbsolutePath());
		Resource resource = new LibResourceFactory().createResource(uri);
		resource.getContents().add(root);
		resource.save(LibResourceFactory.getDefaultSaveOptions());
		return uri;
	}

	/**
	 * Only the first root is returned; demand loading with true throws a runtime exception when
	 * the file cannot be read or parsed.
	 */
	private static EObject load(URI uri) {
		return new ResourceSetImpl().getResource(uri, true).getContents().get(0);
	}

	@Test
	public void notationDiagramAndSemanticRoundTrip() throws Exception {
		// Each of the three models is built, saved, reloaded and its set values compared one by
		// one.
		Notation notation = NotationFactory.eINSTANCE.createNotation();
		notation.setTitle("And");
		notation.setHint("and");
		notation.setDiagram("and.cdia");
		notation.getSemantic().add("../logic/And.csem");
		URI notationURI = save(notation, "and.cnot");
		// The raw file is read to check that its XML declaration names UTF-8, which a reload alone
		// would not show.
		assertTrue(new String(Files.readAllBytes(new File(notationURI.toFileString()).toPath()), "UTF-8")
				.contains("encoding=\"UTF-8\""));
		Notation loadedNotation = (Notation) load(notationURI);
		assertEquals("And", loadedNotation.getTitle());
		assertEquals("and", loadedNotation.getHint());
		assertEquals("and.cdia", loadedNotation.getDiagram());
		// The reloaded EList equals List.of by the List contract: same elements in the same order.
		assertEquals(List.of("../logic/And.csem"), loadedNotation.getSemantic());

		Diagram diagram = DiagramFactory.eINSTANCE.createDiagram();
		diagram.setGridUnit(GridUnit.INCHES);
		Terminal terminal = DiagramFactory.eINSTANCE.createTerminal();
		terminal.setName("in");
		terminal.setLocation(new Point(3, 4));
		diagram.getTerminal().add(terminal);
		Path path = DiagramFactory.eINSTANCE.createPath();
		path.setHint("body");
		path.setLineWidth(2);
		path.setLineColor(new RGB(1, 2, 3));
		PathData data = new PathData();
		// MOVE_TO and LINE_TO take one point each and CLOSE none, so three types need two points,
		// the four floats below.
		data.types = new byte[] { org.eclipse.swt.SWT.PATH_MOVE_TO, org.eclipse.swt.SWT.PATH_LINE_TO, org.eclipse.swt.SWT.PATH_CLOSE };
		data.points = new float[] { 0f, 0f, 10.5f, 2f };
		path.setData(data);
		diagram.getView().add(path);
		Text text = DiagramFactory.eINSTANCE.createText();
		text.setContent("&");
		text.setLocation(new Point(5, 6));
		text.setFont(new FontData("Sans", 11, org.eclipse.swt.SWT.BOLD));
		diagram.getView().add(text);
		Diagram loadedDiagram = (Diagram) load(save(diagram, "and.cdia"));
		assertEquals(GridUnit.INCHES, loadedDiagram.getGridUnit());
		Terminal loadedTerminal = loadedDiagram.getTerminal().get(0);
		assertEquals("in", loadedTerminal.getName());
		assertEquals(new Point(3, 4), loadedTerminal.getLocation());
		// Views come back in insertion order: the path at index 0, the text at 1.
		Path loadedPath = (Path) loadedDiagram.getView().get(0);
		assertEquals("body", loadedPath.getHint());
		assertEquals(2, loadedPath.getLineWidth());
		assertEquals(new RGB(1, 2, 3), loadedPath.getLineColor());
		// The arrays are compared through Arrays.toString, element by element; 10.5f checks that a
		// fraction survives the string form.
		assertEquals(java.util.Arrays.toString(data.types), java.util.Arrays.toString(loadedPath.getData().types));
		assertEquals(java.util.Arrays.toString(data.points), java.util.Arrays.toString(loadedPath.getData().points));
		Text loadedText = (Text) loadedDiagram.getView().get(1);
		assertEquals("&", loadedText.getContent());
		assertEquals(new Point(5, 6), loadedText.getLocation());
		assertEquals("Sans", loadedText.getFont().getName());
		// Font name and style are checked; the height is not.
		assertEquals(org.eclipse.swt.SWT.BOLD, loadedText.getFont().getStyle());

		Semantic semantic = SemanticFactory.eINSTANCE.createSemantic();
		semantic.setTitle("And");
		semantic.setAbstraction(false);
		semantic.getSupertype().add("Gate.csem");
		Attribute attribute = SemanticFactory.eINSTANCE.createAttribute();
		attribute.setName("delay");
		attribute.setDatatype(Datatype.INTEGER);
		attribute.setUnits("ns");
		semantic.getFeature().add(attribute);
		Reference reference = SemanticFactory.eINSTANCE.createReference();
		reference.setName("output");
		reference.setReferenceURI("Wire.csem");
		semantic.getFeature().add(reference);
		Semantic loadedSemantic = (Semantic) load(save(semantic, "And.csem"));
		assertEquals("And", loadedSemantic.getTitle());
		// A new Semantic defaults to abstraction true, as declaredDefaultsHold asserts, so false
		// is the value that shows whether it was saved.
		assertFalse(loadedSemantic.isAbstraction());
		assertEquals(List.of("Gate.csem"), loadedSemantic.getSupertype());
		Attribute loadedAttribute = (Attribute) loadedSemantic.getFeature().get(0);
		assertEquals("delay", loadedAttribute.getName());
		assertEquals(Datatype.INTEGER, loadedAttribute.getDatatype());
		assertEquals("ns", loadedAttribute.getUnits());
		Reference loadedReference = (Reference) loadedSemantic.getFeature().get(1);
		assertEquals("output", loadedReference.getName());
		assertEquals("Wire.csem", loadedReference.getReferenceURI());
	}

	@Test
	public void packagesAreRegisteredUnderTheirNamespaceURIs() {
		// assertSame demands the very singleton, so a second instance of a package under the same
		// URI would fail.
		assertSame(NotationPackage.eINSTANCE, EPackage.Registry.INSTANCE.getEPackage(NotationPackage.eNS_URI));
		assertSame(DiagramPackage.eINSTANCE, EPackage.Registry.INSTANCE.getEPackage(DiagramPackage.eNS_URI));
		assertSame(SemanticPackage.eINSTANCE, EPackage.Registry.INSTANCE.getEPackage(SemanticPackage.eNS_URI));
	}

	@Test
	public void dataTypesStringFormsRoundTrip() {
		DiagramFactory factory = DiagramFactory.eINSTANCE;
		DiagramPackage pkg = DiagramPackage.eINSTANCE;
		// The ints pair up as points (1,2) and (-3,4); the negative coordinate checks that the
		// sign survives.
		PointList points = new PointList(new int[] { 1, 2, -3, 4 });
		Object[][] cases = {
				{ pkg.getPoint(), new Point(-1, 7) },
				{ pkg.getRectangle(), new Rectangle(1, 2, 30, 40) },
				{ pkg.getRGB(), new RGB(255, 0, 128) },
		};
		for (Object[] c : cases) {
			EDataType type = (EDataType) c[0];
			String string = factory.convertToString(type, c[1]);
			// The string form is the failure message, so a mismatch shows what was written.
			assertEquals(c[1], factory.createFromString(type, string), string);
			// Null must convert to a string form that reads back as null.
			assertNull(factory.createFromString(type, factory.convertToString(type, null)));
		}
		PointList loaded = (PointList) factory.createFromString(pkg.getPointList(), factory.convertToString(pkg.getPointList(), points));
		// The point lists are compared through toIntArray, as [1, 2, -3, 4].
		assertEquals(java.util.Arrays.toString(points.toIntArray()), java.util.Arrays.toString(loaded.toIntArray()));
		FontData font = new FontData("Serif", 9, org.eclipse.swt.SWT.ITALIC);
		// FontData compares by value, so name, height 9 and style must all come back.
		assertEquals(font, factory.createFromString(pkg.getFontData(), factory.convertToString(pkg.getFontData(), font)));
		// The enum literal must come back as the same constant.
		assertEquals(GridUnit.CENTIMETERS, factory.createFromString(pkg.getGridUnit(), factory.convertToString(pkg.getGridUnit(), GridUnit.CENTIMETERS)));
	}

	@Test
	public void declaredDefaultsHold() {
		// Objects are only created, never set or saved, so each assertion sees the model's
		// declared default.
		Semantic semantic = SemanticFactory.eINSTANCE.createSemantic();
		Attribute attribute = SemanticFactory.eINSTANCE.createAttribute();
		Reference reference = SemanticFactory.eINSTANCE.createReference();
		assertTrue(semantic.isAbstraction());
		assertTrue(attribute.isChangeable());
		assertFalse(attribute.isVisible());
		assertFalse(attribute.isMultiple());
		assertFalse(reference.isWizard());
		assertEquals(Datatype.REAL, attribute.getDatatype());
	}

}
